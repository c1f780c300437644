CREATE TABLE IF NOT EXISTS t_sys_department (id bigint NOT NULL AUTO_INCREMENT,
name varchar(64) NOT NULL,
parent_id bigint,
organization_id bigint,
PRIMARY KEY (id)) COMMENT='department';
