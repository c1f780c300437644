CREATE TABLE IF NOT EXISTS t_sys_area (id bigint NOT NULL AUTO_INCREMENT,
name varchar(64) NOT NULL,
code varchar(32),
parent_id bigint,
PRIMARY KEY (id)) COMMENT='area';
