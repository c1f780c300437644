CREATE TABLE IF NOT EXISTS t_sys_user_ext (id bigint NOT NULL AUTO_INCREMENT,
user_id bigint NOT NULL,
phone varchar(32),
address varchar(255),
PRIMARY KEY (id)) COMMENT='user details';
